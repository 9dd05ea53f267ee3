// Stand-in, not AWS: kinesalite (Kinesis), dynalite (DynamoDB) and s3rver (S3) on loopback for the
// tests and the example, with the Kinesis stream and the S3 bucket that their settings name.
// s3rver stores a signed streaming upload (aws-chunked) as it comes: the first middleware here takes the
// chunk framing off, as S3 does.
const { Readable } = require('stream');
const kinesalite = require('kinesalite');
const dynalite = require('dynalite');
const S3rver = require('s3rver');

const host = '127.0.0.1';
const name = 'bribevia-test';

function unchunk(body) {
  const parts = [];
  for (let at = 0; ;) {
    const eol = body.indexOf('\r\n', at);
    const size = parseInt(body.toString('latin1', at, eol).split(';')[0], 16);
    if (!size) return Buffer.concat(parts);
    parts.push(body.subarray(eol + 2, eol + 2 + size));
    at = eol + 2 + size + 2;
  }
}

async function main() {
  await new Promise((resolve) => kinesalite({ createStreamMs: 0 }).listen(4567, host, resolve));
  await new Promise((resolve) => dynalite({ createTableMs: 0, deleteTableMs: 0 }).listen(4569, host, resolve));
  const s3 = new S3rver({ address: host, port: 4568, silent: true, directory: __dirname + '/target/s3',
    configureBuckets: [{ name }] });
  s3.middleware.unshift(async (ctx, next) => {
    if (ctx.get('x-amz-content-sha256') === 'STREAMING-AWS4-HMAC-SHA256-PAYLOAD') {
      const chunks = [];
      for await (const chunk of ctx.req) chunks.push(chunk);
      const body = unchunk(Buffer.concat(chunks));
      ctx.request.req.headers['content-length'] = String(body.length);
      delete ctx.request.req.headers['content-encoding'];
      ctx.req = Readable.from([body]);
    }
    return next();
  });
  await s3.run();
  const created = await fetch(`http://${host}:4567/`, {
    method: 'POST',
    headers: {
      'Content-Type': 'application/x-amz-json-1.1',
      'X-Amz-Target': 'Kinesis_20131202.CreateStream',
      'X-Amz-Date': '20200101T000000Z',
      Authorization: 'AWS4-HMAC-SHA256 Credential=test/20200101/us-east-1/kinesis/aws4_request, '
        + 'SignedHeaders=content-type;host;x-amz-date;x-amz-target, Signature=0',
    },
    body: JSON.stringify({ StreamName: name, ShardCount: 1 }),
  });
  if (!created.ok) throw new Error(`CreateStream: ${created.status} ${await created.text()}`);
  console.log('ready');
}

main().catch((e) => { console.error(e); process.exit(1); });
